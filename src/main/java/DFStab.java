/**
 * Records a depth-first search as a log of steps. DFSinit clears the log, then DFSpush and DFSpop
 * each write the next Stack slot as "+v" or "-v". A push also stores the vertex in Visit and the
 * parent-to-child edge in Edge, at that same slot. DFSsetStep then sets numStep to the number of
 * filled slots.
 */
public class DFStab {
	
	protected static final int NULL = -1;
	protected String[] Stack;
	protected int[] Visit;
	protected int[][] Edge;
	private int pos = -1;
	protected int numStep;
	
	public DFStab(int num) {
		Stack = new String[2*num];
		Visit = new int[2*num];
		Edge  = new int[2*num][2];
	}
	
	public void DFSinit() {
		pos = -1;
		for (int i = 0; i<Stack.length; i++) {
			Stack[i] = "#";
		}
		for (int i = 0; i<Visit.length; i++) {
			Visit[i] = NULL;
		}
		for (int i = 0; i<Edge.length; i++) {
			Edge[i][0] = NULL;
			Edge[i][1] = NULL;
		}
	}
	
	public void DFSsetStep()
	{
		numStep = Stack.length;
		// Steps back past the trailing "#" slots left by DFSinit.
		while (Stack[numStep - 1] == "#") {
			numStep--;
		}
	}

	public void DFSpush(int parent, int v) {
		pos++;
		if(parent > NULL) {
			Edge[pos][0] = parent;
			Edge[pos][1] = v;
		}
		Stack[pos] = "+" + v;
		Visit[pos] = v;		
		
		
	}

	public void DFSpop(int v) {
		Stack[++pos] = "-" + v;
	}
	
	/**
	 * Only pushes write Visit, so this counts the pushes since DFSinit; for example, pushes of 0,
	 * 2 and 1 give 3.
	 */
	public int DFSvisit() {
		int num = 0;
		for (int i = 0; i < Visit.length; i++) {
			if(Visit[i] != NULL) { num++; }
		}
		return num;
	}

	public void prstack() {
		for (int i = 0; i < Stack.length; i++) {
			System.out.print(Stack[i] + ",");
		}
		System.out.println("Steps=" + numStep);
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
