/*
 * Hears the failure of a reward ad load.
 */
package unnamed;

public interface RewardErrorListener {
    void onRewardError(int code, String msg);
}
