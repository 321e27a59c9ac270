/**
 * Records a breadth-first search as a log of steps. BFSinit clears the log, then each BFSenqueue
 * or BFSdequeue writes the next Queue slot as "+v" or "-v", and BFSsetStep finally counts the used
 * slots into numStep. An enqueue also stores its vertex in Visit and its parent edge in Edge, at
 * that same slot.
 */
public class BFStab {

	protected static final int NULL = -1;
	protected String[] Queue;
	protected int[] Visit;
	protected int[][] Edge;
	private int pos = -1;
	protected int numStep;
	
	/**
	 * The arrays get 2*num slots, so num vertices that each enter once and leave once all fit.
	 */
	public BFStab(int num) {
		Queue = new String[2*num];
		Visit = new int[2*num];
		Edge  = new int[2*num][2];
	}
	
	public void BFSinit() {
		pos = -1;
		for (int i = 0; i<Queue.length; i++) {
			Queue[i] = "#";
		}
		for (int i = 0; i<Visit.length; i++) {
			Visit[i] = NULL;
		}
		for (int i = 0; i<Edge.length; i++) {
			Edge[i][0] = NULL;
			Edge[i][1] = NULL;
		}
	}
	
	public void BFSsetStep() {
		numStep = Queue.length;
		// Walks back over the trailing slots still holding the "#" fill, so numStep stops at the
		// last logged step.
		while (Queue[numStep - 1] == "#") {
			numStep--;
		}
	}
	
	public void BFSenqueue(int parent, int v) {
		pos++;
		// A parent of NULL leaves this step's Edge slot at the (-1,-1) that BFSinit set.
		if(parent > NULL) {
			Edge[pos][0] = parent;
			Edge[pos][1] = v;
		}
		Queue[pos] = "+" + v;
		Visit[pos] = v;
	}
	
	public void BFSdequeue(int v) {
		Queue[++pos] = "-" + v;
	}
	
	public void prqueue() {
		for (int i = 0; i < Queue.length; i++) {
			System.out.print(Queue[i] + ",");
		}
		System.out.println();
	}
	
	public void prvisit() {
		for (int i = 0; i < Visit.length; i++) {
			System.out.print(Visit[i] + ",");
		}
		System.out.println();
	}
	
	public void predge() {
		for (int i = 0; i < Edge.length; i++) {
			System.out.print("(" + Edge[i][0] + "," + Edge[i][1] + ")");
		}
		System.out.println();
	}
	
		
}
