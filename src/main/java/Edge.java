public class Edge {
	/**
	 * A dest of -1 marks the end of an adjacency list.
	 */
	public int dest;		// ad. vertex number
	public int cost;		// cost of the edge
	public Edge (int d, int c) { dest = d; cost = c; }
}
