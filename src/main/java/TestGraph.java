/**
 * Holds an empty main method, so running this class does nothing.
 */
class TestGraph {

    public static void main(String[] args) {
    }
}
