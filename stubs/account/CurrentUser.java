// Stand-in for the auth service's signed-in user type (session.UserSession is the one kind).
package account;

public interface CurrentUser {
}
