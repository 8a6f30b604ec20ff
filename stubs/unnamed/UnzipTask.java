/* Stand-in for AMap's offline map unzip task: the city item it unpacks and whether it met an invalid entry. */
package unnamed;

public class UnzipTask {
    public Object item;
    public boolean invalidEntry;

    public void onInvalidEntry() {
        invalidEntry = true;
    }
}
