/*
 * One tracking session and the info it carries.
 */
package unnamed;

public final class SessionHolder {
    public Object info;
}
