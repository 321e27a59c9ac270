/**
 * Fixed-capacity int stack on an array, with topOfStack as the index of the top element and -1
 * when empty. Calls beyond the limits do not throw: push on a full stack drops the value, pop on
 * an empty stack does nothing, and top and topAndPop return -1. Popped slots are reset to -1.
 */
public class StackAr {

    private int[] theArray;
    private int topOfStack;
    static final int DEFAULT_CAPACITY = 10;

    public StackAr() {
        this(DEFAULT_CAPACITY);
    }

    public StackAr(int capacity) {
        theArray = new int[capacity];
        topOfStack = -1;
    }

    public boolean isEmpty() {

        if (topOfStack == -1) {
            return (true);
        } else {
            return (false);
        }
    }

    public boolean isFull() {
        if (topOfStack == theArray.length - 1) {
            return (true);
        } else {
            return (false);
        }
    }

    public void makeEmpty() {
        topOfStack = -1;
    }

    public int top() {
        if (isEmpty()) {
            return (-1);
        }
        return (theArray[topOfStack]);
    }

    public void pop() {
        if (!isEmpty()) {
            theArray[topOfStack--] = -1;
        }
    }

    public void push(int x) {
        if (!isFull()) {
            theArray[++topOfStack] = x;
        }
    }

    public int topAndPop() {
        if (isEmpty()) {
            return (-1);
        }
        int topItem = top();
        theArray[topOfStack--] = -1;
        return (topItem);
    }
}
