// Stand-in for the realtime database's value listener.
package database;

public interface DataListener {
    void onSuccess(DataSnapshot snapshot);

    void onFailure(DatabaseError error);
}
