/*
 * A Callable that does one of several jobs on its payload, chosen by the kind code fixed at
 * construction. Kinds 0 and 2 read the "request_id" extra of a LADI ad, and kinds 1, 3 to 6 and 9
 * read the "llsid" media extra of a BaseKSAd ad; each returns the value as a String, or null. Kind
 * 7 asks GDTAdSdk's manager to show its open-or-install dialog, and kind 8 hands the map payload
 * to AdSdkHelper.process. Any other kind drains a ChannelTask. The payload's runtime type must
 * match the cast in its kind's branch; each cast sits outside the try, so a mismatch throws
 * ClassCastException.
 */
package unnamed;

import com.kwad.sdk.api.BaseKSAd;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.LADI;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;

public final class AdRequestIdResolver implements Callable {
   /**
    * Values 0 to 9 each have their own branch. Any other value falls to the default branch, which
    * treats the payload as a ChannelTask.
    */
   public final int kind;
   public final Object payload;

   /**
    * This constructor always selects kind 8, so call() passes the map to AdSdkHelper.process. The
    * helper argument is not kept.
    */
   public AdRequestIdResolver(AdSdkHelper helper, Map payload) {
      this.kind = 8;
      this.payload = payload;
   }

   @Override
   public final Object call() throws IOException {
      switch (this.kind) {
         case 0:
            GdtAdHolder holder = (GdtAdHolder) this.payload;
            Object v = null;
            // Any failure while reading extras, including a null extras map, is swallowed and
            // leaves the result null.
            try {
               LADI ladi = holder.ad;
               if (ladi != null) {
                  Object rid = ladi.getExtraInfo().get("request_id");
                  // The value is returned through toString, so a numeric id such as 123 comes back
                  // as "123".
                  if (rid != null) v = rid.toString();
               }
            } catch (Throwable ignored) {
            }
            return v;
         case 1:
            KsAdHolder holderKs = (KsAdHolder) this.payload;
            Object vKs = null;
            try {
               BaseKSAd ksad = holderKs.ad;
               if (ksad != null) {
                  // The ad branches differ only in holder type and key. LADI holders use
                  // "request_id", and every BaseKSAd holder uses "llsid".
                  Object llsid = ksad.getMediaExtraInfo().get("llsid");
                  if (llsid != null) vKs = llsid.toString();
               }
            } catch (Throwable ignored) {
            }
            return vKs;
         case 2:
            GdtAdWrapper wrapper = (GdtAdWrapper) this.payload;
            Object v2 = null;
            try {
               LADI ladi = wrapper.ad;
               if (ladi != null) {
                  Object rid = ladi.getExtraInfo().get("request_id");
                  if (rid != null) v2 = rid.toString();
               }
            } catch (Throwable ignored) {
            }
            return v2;
         case 3:
            KsAdWrapper wksh = (KsAdWrapper) this.payload;
            Object vWk = null;
            try {
               BaseKSAd ksad2 = wksh.ad;
               if (ksad2 != null) {
                  Object llsid2 = ksad2.getMediaExtraInfo().get("llsid");
                  if (llsid2 != null) vWk = llsid2.toString();
               }
            } catch (Throwable ignored) {
            }
            return vWk;
         case 4:
            KsAdSession holderKsB = (KsAdSession) this.payload;
            Object vKsB = null;
            try {
               BaseKSAd ksadB = holderKsB.ad;
               if (ksadB != null) {
                  Object llsidB = ksadB.getMediaExtraInfo().get("llsid");
                  if (llsidB != null) vKsB = llsidB.toString();
               }
            } catch (Throwable ignored) {
            }
            return vKsB;
         case 5:
            KsAdHandle holderKsC = (KsAdHandle) this.payload;
            Object vKsC = null;
            try {
               BaseKSAd ksadC = holderKsC.ad;
               if (ksadC != null) {
                  Object llsidC = ksadC.getMediaExtraInfo().get("llsid");
                  if (llsidC != null) vKsC = llsidC.toString();
               }
            } catch (Throwable ignored) {
            }
            return vKsC;
         case 6:
            KsAdSlot holderKsD = (KsAdSlot) this.payload;
            Object vKsD = null;
            try {
               BaseKSAd ksadD = holderKsD.ad;
               if (ksadD != null) {
                  Object llsidD = ksadD.getMediaExtraInfo().get("llsid");
                  if (llsidD != null) vKsD = llsidD.toString();
               }
            } catch (Throwable ignored) {
            }
            return vKsD;
         case 7:
            AdSdkHelper helper = (AdSdkHelper) this.payload;
            int result = 0;
            try {
               // The result is the int the SDK returns. If the call throws, the stack trace is
               // printed and the result stays 0. It is returned boxed.
               result = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new DispatchCallback(17, helper));
            } catch (Throwable e) {
               e.printStackTrace();
            }
            return result;
         case 8:
            // There is no try here, so exceptions from process propagate to the caller of call().
            return AdSdkHelper.process((Map) this.payload);
         case 9:
            KsAdEntry holderKsE = (KsAdEntry) this.payload;
            Object vKsE = null;
            try {
               BaseKSAd ksadE = holderKsE.ad;
               if (ksadE != null) {
                  Object llsidE = ksadE.getMediaExtraInfo().get("llsid");
                  if (llsidE != null) vKsE = llsidE.toString();
               }
            } catch (Throwable ignored) {
            }
            return vKsE;
         default:
            // Holding the task's monitor stops two resolvers on the same task from draining it at
            // the same time.
            synchronized((ChannelTask)this.payload) {
               ChannelTask task = (ChannelTask)this.payload;
               // Nothing happens when channel is null. Otherwise the task is drained, and if it is
               // then idle it is released and counter is reset to 0, in that order. The default
               // branch always returns null.
               if (task.channel != null) {
                  ((ChannelTask)this.payload).drain();
                  if (((ChannelTask)this.payload).isIdle()) {
                     ((ChannelTask)this.payload).release();
                     ((ChannelTask)this.payload).counter = 0;
                  }
               }

               return null;
            }
      }
   }

   /**
    * General constructor. The payload must be the type that the kind's branch casts to.
    */
   public AdRequestIdResolver(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }
}
