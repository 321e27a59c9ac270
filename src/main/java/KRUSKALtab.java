public class KRUSKALtab {

  protected static final int NULL=-1;
  protected int Accepted[];					// -1:not visited, in process; 1:accepted, in tree
  protected int numStep;
  
  
  public KRUSKALtab(int num) {
  	
  	// Capacity is fixed here. Later calls to KRUSKALinit must pass num no larger than this.
  	Accepted=new int [num];
  	
  }
  
  public void KRUSKALinit(int num) {
  
  	numStep=num;
      		for(int i=0;i<numStep;i++){    										//initialize	
			Accepted[i]=NULL;
	}	
  }
  
  public void KRUSKALaccepted(int current) {								//accepted

	Accepted[current]=1;								//leaved as accepted
	// The step count becomes one past the last accepted index.
	numStep=current+1;
  
  }
  
  	

 
}
