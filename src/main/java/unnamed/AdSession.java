/*
 * What AdFacade hands back for a request; EMPTY when the request was refused.
 */
package unnamed;

public class AdSession {
    public static final AdSession EMPTY = new AdSession();
}
