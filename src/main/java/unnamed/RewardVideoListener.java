/*
 * Relays reward-video ad events to an AdErrorListener and forwards cached, loaded, closed and
 * failed events to the AdRequestCallback. Every handler first checks AdUtils.isActive on the
 * callback and does nothing if it returns false; each forward is also null-checked. Skipping
 * reaches the caller as onClosed, and SDK errors and playback errors both reach it as onFailed. A
 * shared AtomicBoolean makes notifyRewarded fire at most once, across both onRewardArrived and
 * onRewardVerify.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RewardVideoListener extends AdCallbackBase {
   public final AdRequestCallback reporter;
   public final AdContext adInfo;
   public final AdErrorListener adState;
   /**
    * Supplied by the creator, so both reward paths and any other holder of this object see the
    * same flag.
    */
   public final AtomicBoolean rewardGiven;

   public RewardVideoListener(RewardAdCallback callback, AdContext context, AdErrorListener listener, AtomicBoolean rewardGiven) {
      super(5);
      this.reporter = callback;
      this.adInfo = context;
      this.adState = listener;
      this.rewardGiven = rewardGiven;
   }

   @Override
   public final void onCached() {
      AdRequestCallback callback = this.reporter;
      if (AdUtils.isActive(callback)) {
         AdLog.log(this.adInfo, "onCached");
         this.adState.notifyCached();
         if (callback != null) {
            callback.onCached();
         }
      }

   }

   @Override
   public final void onClicked() {
      // onClicked and onShown only notify adState; the caller's callback hears nothing of them.
      if (!AdUtils.isActive(this.reporter)) {

      } else {
         AdLog.log(this.adInfo, "onClicked");
         this.adState.notifyClicked();
      }
   }

   @Override
   public final void onClosed() {
      AdRequestCallback callback = this.reporter;
      if (AdUtils.isActive(callback)) {
         AdLog.log(this.adInfo, "onClosed");
         this.adState.notifyClosed();
         if (callback != null) {
            callback.onClosed();
         }
      }

   }

   @Override
   public final void onError(int code, String message) {
      AdRequestCallback callback = this.reporter;
      if (AdUtils.isActive(callback)) {
         StringBuilder builder = Strings.buildPrefix(code, "onError code=", ", message=");
         // The log uses AdLog.safe on the message, while reportError below receives it raw.
         builder.append(AdLog.safe(message));
         String text = builder.toString();
         AdContext context = this.adInfo;
         AdLog.log(context, text);
         AdUtils.reportError(context, this.adState, code, message);
         if (callback != null) {
            callback.onFailed();
         }
      }

   }

   @Override
   public final void onLoaded() {
      AdRequestCallback callback = this.reporter;
      if (AdUtils.isActive(callback)) {
         AdLog.log(this.adInfo, "onLoaded");
         this.adState.notifyLoaded();
         if (callback != null) {
            callback.onLoaded();
         }
      }

   }

   @Override
   public final void onRewardArrived(int rewardType, boolean rewardValid) {
      if (!AdUtils.isActive(this.reporter)) {

      } else {
         // rewardType is only logged; it has no effect on whether the reward fires.
         StringBuilder builder = new StringBuilder("onRewardArrived rewardValid=");
         builder.append(rewardValid);
         builder.append(", rewardType=");
         builder.append(rewardType);
         AdLog.log(this.adInfo, builder.toString());
         // The reward is granted only once per ad.
         if (rewardValid && this.rewardGiven.compareAndSet(false, true)) {
            this.adState.notifyRewarded();
         }

      }
   }

   @Override
   public final void onRewardVerify(boolean valid, int amount, String rewardName, int errorCode, String errorMessage) {
      if (!AdUtils.isActive(this.reporter)) {

      } else {
         StringBuilder builder = new StringBuilder("onRewardVerify valid=");
         builder.append(valid);
         builder.append(", amount=");
         builder.append(amount);
         builder.append(", rewardName=");
         builder.append(AdLog.safe(rewardName));
         builder.append(", errorCode=");
         builder.append(errorCode);
         builder.append(", errorMessage=");
         builder.append(AdLog.safe(errorMessage));
         AdLog.log(this.adInfo, builder.toString());
         AdErrorListener listener = this.adState;
         // notifyRewardVerify is sent for every verify, valid or not. Only a valid one can also
         // fire notifyRewarded, and only if onRewardArrived has not already set the flag.
         listener.notifyRewardVerify(amount, rewardName, valid);
         if (valid && this.rewardGiven.compareAndSet(false, true)) {
            listener.notifyRewarded();
         }

      }
   }

   @Override
   public final void onShown() {
      if (!AdUtils.isActive(this.reporter)) {

      } else {
         AdLog.log(this.adInfo, "onShown");
         this.adState.notifyShown();
      }
   }

   @Override
   public final void onSkippedVideo() {
      AdRequestCallback callback = this.reporter;
      if (AdUtils.isActive(callback)) {
         AdLog.log(this.adInfo, "onSkippedVideo");
         // adState hears a skip, but the caller's callback is told the ad closed.
         this.adState.notifySkipped();
         if (callback != null) {
            callback.onClosed();
         }
      }

   }

   @Override
   public final void onVideoError() {
      AdRequestCallback callback = this.reporter;
      if (AdUtils.isActive(callback)) {
         // Fixed code -1 and a fixed message, logged in the same form as onError.
         String text = "onError code=-1, message=".concat(AdLog.safe("Reward video playback error."));
         AdContext context = this.adInfo;
         AdLog.log(context, text);
         AdUtils.reportError(context, this.adState, -1, "Reward video playback error.");
         if (callback != null) {
            callback.onFailed();
         }
      }

   }
}
