/*
 * Holds one loaded GDT ad.
 */
package unnamed;

import com.qq.e.comm.pi.LADI;

public final class GdtAdHolder {
    public LADI ad;
}
