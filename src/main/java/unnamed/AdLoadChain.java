/*
 * An ad load going through interceptors; complete ends it with a result.
 */
package unnamed;

public final class AdLoadChain {
    public AdError2 result;
    public boolean completed;

    public void complete(AdError2 result) {
        this.result = result;
        this.completed = true;
    }
}
