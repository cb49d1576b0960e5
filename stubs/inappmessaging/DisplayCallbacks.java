// Stand-in for the in-app message display callbacks: counts the impressions reported.
package inappmessaging;

public class DisplayCallbacks {
    public int impressions;

    public void impressionDetected() {
        impressions++;
    }
}
