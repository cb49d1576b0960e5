// Stand-in for the menu builder that menu callbacks receive.
package menu;

public class MenuModel {
}
