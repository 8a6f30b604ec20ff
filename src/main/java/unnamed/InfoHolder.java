/*
 * Plain mutable holder for a name, an address and two raw lists, with no behavior of its own.
 */
package unnamed;

import java.util.ArrayList;

public final class InfoHolder {
    public ArrayList extras;
    public ArrayList items;
    public String address;
    public String name;
}
