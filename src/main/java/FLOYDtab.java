/**
 * Stores one distance matrix per Floyd step. FLOYDinit fills num+1 layers of num by num entries
 * with NULL, FLOYDpush sets one entry of layer i, and printDistMatrix prints layer i row by row.
 */
public class FLOYDtab {
	
	protected static final int NULL = -1;
	protected int[][][] distMatrix;
	protected int numStep;
	
	public FLOYDtab(int num) {
		distMatrix = new int[num + 1][num][num];
		numStep = num + 1;
	}
	
	public void FLOYDinit(int num) {
		numStep = num + 1;
		for(int i = 0; i <= num; i++) {
			for(int j = 0; j < num; j++) {
				for(int k = 0; k < num; k++) {
					distMatrix[i][j][k] = NULL;
				}
			}
		}
	}
	
	public void FLOYDpush(int i, int j, int k, int weight) {
		distMatrix[i][j][k] = weight;
	}
	
	public void printDistMatrix(int i) {
		// After FLOYDinit, numStep - 1 equals num, the side of each matrix.
		for(int j = 0; j < numStep - 1; j++) {
			for(int k = 0; k < numStep - 1; k++) {
				// Distances above 1000 are printed as unreachable
				if(distMatrix[i][j][k] > 1000) { 
					System.out.print("-/");
				} else {
					System.out.print(distMatrix[i][j][k]);
					System.out.print("/");
				}
			}
			System.out.println();
		}
	}

}
