/**
 * Fixed-capacity int queue, first in, first out, kept in a circular array. Enqueueing onto a full
 * queue silently drops the value; getFront and dequeue return -1 on an empty queue.
 */
public class QueueAr {

    private int[] theArray;
    private int currentSize;
    private int front;
    private int back;

    public QueueAr(int capacity) {
        theArray = new int[capacity];
        currentSize = 0;
        front = 0;
        back = -1;
    }

    public boolean isEmpty() {
        return (currentSize == 0);
    }

    public int getFront() {
        if (isEmpty()) {
            return (-1);
        }
        return (theArray[front]);
    }

    public int dequeue() {
        if (isEmpty()) {
            return (-1);
        }
        int frontItem = theArray[front];
        front = (front + 1) % theArray.length;
        currentSize--;
        return (frontItem);
    }

    public void enqueue(int x) {
        if (currentSize < theArray.length) {
            back = (back + 1) % theArray.length;
            theArray[back] = x;
            currentSize++;
        }
    }
}
