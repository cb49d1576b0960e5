// Stand-in for the in-app message display callbacks: counts the impressions reported.
package e2;

public class b_2 {
    public int impressions;

    public void a() {
        impressions++;
    }
}
