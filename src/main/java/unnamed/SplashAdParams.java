/*
 * The parameters of one ad request handed to the ad SDK: code id, count, sizes, user, reward and
 * bidding values, and the mediation settings.
 */
package unnamed;

public final class SplashAdParams {
    public String codeId;
    public int adCount;
    public boolean supportDeepLink;
    public boolean renderControl;
    public int widthPx;
    public int heightPx;
    public float expressWidth;
    public float expressHeight;
    public String extraData;
    public String userId;
    public int orientation;
    public boolean autoPlay;
    public String mediaExtra;
    public int rewardAmount;
    public String rewardName;
    public String adId;
    public String creativeId;
    public String extString;
    public int adType;
    public String bidAdm;
    public String userData;
    public int networkType;
    public String primeRit;
    public int loadSequence;
    public MediationConfig mediationConfig;
}
