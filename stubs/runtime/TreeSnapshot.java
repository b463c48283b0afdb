// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package runtime;

public class TreeSnapshot {
    public boolean empty = true;
    public int cachedEnd = -1;
    public int[] parents = new int[0];
    public int baseOffset;
    public scatter.LineInfoMap infoMap;

    public int size() {
        return 0;
    }

    public int findEnd(int[] parents, int index) {
        return -1;
    }

    public int sumWidth(int[] parents, int index) {
        return 0;
    }

    public int indexOfChild(int index) {
        return index;
    }

    public Object offsetAt(int index) {
        return null;
    }

    public Integer lengthAt(int index) {
        return 0;
    }
}
