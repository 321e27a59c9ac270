/**
 * Disjoint sets of the ints 0..numElements-1, with union by rank and path compression. A root
 * holds the negative of its tree's height minus one; any other entry holds its parent.
 */
public class DisjSetsFast {

    private int[] s;

    public DisjSetsFast(int numElements) {
        s = new int[numElements];
        for (int i = 0; i < s.length; i++) {
            s[i] = -1;
        }
    }

    /**
     * root1 and root2 must be roots of different sets, as returned by find.
     */
    public void union(int root1, int root2) {
        if (s[root2] < s[root1]) {
            s[root1] = root2;
        } else {
            if (s[root1] == s[root2]) {
                s[root1]--;
            }
            s[root2] = root1;
        }
    }

    public int find(int x) {
        if (s[x] < 0) {
            return (x);
        }
        s[x] = find(s[x]);
        return (s[x]);
    }
}
