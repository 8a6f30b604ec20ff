/*
 * An ad load going through interceptors; complete ends it with a result.
 */
package unnamed;

public final class AdLoadChain {
    public AdInfo result;
    public boolean completed;

    public void complete(AdInfo result) {
        this.result = result;
        this.completed = true;
    }
}
