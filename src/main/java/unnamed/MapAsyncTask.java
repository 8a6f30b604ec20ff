/*
 * Runs one of four background jobs chosen by taskType, reusing the three untyped fields with a
 * different meaning for each job. Type 0 loads an auth configuration at most once per process,
 * retrying on later runs and giving up after three attempts. Type 1 downloads custom texture data
 * to storage and points a map delegate at it. Type 2 and any other type upload a payload built
 * from device details. Static state in AuthConfigState and a lock on AdLog.class link runs across
 * instances, and every branch catches Throwable, reports it and returns normally.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.amap.api.maps.MapsInitializer;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;
import com.autonavi.base.amap.mapcore.FileUtil;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class MapAsyncTask extends BaseTask {

	/**
	 * 0 selects auth config, 1 custom texture, 2 an upload built from a Context, and any other
	 * value an upload of a prepared UploadConfig.
	 */
	public final int taskType;

	/**
	 * Type 0: weak reference to the map delegate; types 1 and 2: the Context; other types: the
	 * UploadConfig.
	 */
	public Object ref;

	/**
	 * Type 0: weak reference to a Context; type 1: the texture request; type 2: a String passed to
	 * UploadConfigs.configure; other types: the Context.
	 */
	public Object contextRef;

	/**
	 * Type 0: the AuthConfigRequest, created lazily; type 1: the map delegate; type 2: the
	 * UploadListener; other types: the UploadResultCallback.
	 */
	public Object payload;

	public MapAsyncTask(int taskType, Object ref, Object contextRef, Object payload) {
		this.taskType = taskType;
		this.ref = ref;
		this.contextRef = contextRef;
		this.payload = payload;
	}

	/**
	 * The other fields stay null until set directly, since they are public and not final.
	 */
	public MapAsyncTask(int taskType) {
		this.taskType = taskType;
	}

	/**
	 * Queues a BatteryEventTask with code 10 only while ref is a live weak reference whose
	 * delegate has a map config, and otherwise does nothing; ref must hold a WeakReference or the
	 * cast throws.
	 */
	public void postConfigEvent() {
		Reference reference = (WeakReference) this.ref;
		if (reference != null && reference.get() != null) {
			IAMapDelegate delegate = (IAMapDelegate) reference.get();
			if (delegate != null && delegate.getMapConfig() != null) {
				delegate.queueEvent(new BatteryEventTask(10, this, delegate));
			}
		}
	}

	@Override
	public final void runTask() {

		switch (this.taskType) {
            case 0:
                Reference reference = (WeakReference) this.contextRef;

                try {
                    // Once configLoaded is set, later type 0 runs do nothing.
                    if (!AuthConfigState.configLoaded) {
                        // The request is built only on a run with a live Context; if the reference
                        // is cleared, payload stays null and that run only counts an attempt.
                        if (this.payload == null && reference != null && reference.get() != null) {
                            Context context = (Context) reference.get();
                            AuthConfigRequest request = new AuthConfigRequest(context, "");
                            request.resultCodes = new int[]{10000, 0, 10018, 10019, 10020, 10021, 10022, 10023};
                            request.urlPath = "/feedback";
                            request.isPostFlag = false;
                            request.enabled = true;
                            this.payload = request;
                        }

                        // The counter is static and shared by all instances: the fourth unfinished
                        // run (attempts 4 > 3) stops retrying, marks the config loaded and still
                        // posts the config event.
                        AuthConfigState.attempts++;
                        if (AuthConfigState.attempts > 3) {
                            AuthConfigState.configLoaded = true;
                            this.postConfigEvent();
                        } else if (this.payload != null) {
                            AuthConfigResult result = ((AuthConfigRequest) this.payload).performRequest();
                            // A null result leaves configLoaded false, so the next run retries; a
                            // non-null result ends retries whether or not it succeeded, posting
                            // the event first on failure.
                            if (result != null) {
                                if (!result.success) {
                                    this.postConfigEvent();
                                }

                                AuthConfigState.configLoaded = true;
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Failures are only reported and logged; configLoaded keeps its value, so a
                    // later run can retry.
                    ErrorReporter.report("authForPro", "loadConfigData_uploadException", e);
                    MapLogger.error("[map][network]", "auth exception get data " + e.getMessage());
                }

                return;
            case 1:
                try {
                    // With networking disabled nothing is downloaded and no SDK info is recorded.
                    if (MapsInitializer.getNetWorkEnable()) {
                        String texturePath = null;
                        CustomTextureRequest textureRequest = (CustomTextureRequest) this.contextRef;
                        if (textureRequest != null) {
                            CustomTextureResponse response = textureRequest.performRequest();
                            if (response != null && response.data != null) {
                                // texturePath stays null when the response or its data is missing,
                                // and that null is still passed to the delegate.
                                texturePath = FileUtil.getMapBaseStorage((Context) this.ref) + "/" + "custom_texture" + "_data";
                                FileUtil.writeDatasToFile(texturePath, response.data);
                            }

                            MapDelegateImpl mapDelegate = (MapDelegateImpl) this.payload;
                            if (mapDelegate != null) {
                                mapDelegate.setCustomTextureResourcePath(texturePath);
                                mapDelegate.mapConfig.isCustomStyleEnable();
                            }
                        }

                        // Runs whenever networking is enabled, even if no texture request was set.
                        ErrorReporter.recordSdkInfo((Context) this.ref, SdkInfoProvider.getSdkInfo());
                    }

                    return;
                } catch (Throwable e) {
                    ErrorReporter.report("CustomStyleTask", "download customStyle", e);
                    e.printStackTrace();
                    return;
                }
            case 2:
                try {
                    // Type 2 and the default branch both lock AdLog.class, so these two upload
                    // branches do not overlap across instances.
                    synchronized (AdLog.class) {
                        UploadConfig config = UploadConfigs.create();
                        // configure fills the fresh config from the Context in ref and the String
                        // in contextRef.
                        UploadConfigs.configure((Context) this.ref, config, (String) this.contextRef, 1000, 1024 * 4000, "1");
                        config.listener = (UploadListener) this.payload;
                        // A body is built only if configure left none; the template is combined
                        // with eight values: app id, an empty string, unique id, device id, model,
                        // app label, app version and OS release, in that order.
                        if (config.requestBody == null) {
                            config.requestBody = new PayloadWrapper((new TemplatePayload(new PayloadSource(), new ChainedCodec(new ChainedCodec(new ChainedCodec(4), 3), 2), "QImtleSI6IiVzIiwicGxhdGZvcm0iOiJhbmRyb2lkIiwiZGl1IjoiJXMiLCJhZGl1IjoiJXMiLCJwa2ciOiIlcyIsIm1vZGVsIjoiJXMiLCJhcHBuYW1lIjoiJXMiLCJhcHB2ZXJzaW9uIjoiJXMiLCJzeXN2ZXJzaW9uIjoiJXMi", new Object[]{DeviceInfo.getAppId((Context) this.ref), "", AdUtils.getUniqueId((Context) this.ref), DeviceInfo.getDeviceId((Context) this.ref), Build.MODEL, DeviceInfo.getAppLabel((Context) this.ref), DeviceInfo.getAppVersion((Context) this.ref), Build.VERSION.RELEASE})));
                        }

                        // 60 * (60 * 1000) = 3,600,000 ms, one hour.
                        config.intervalMillis = 60 * (60 * 1000);
                        Uploader.upload(config);
                    }
                } catch (Throwable e) {
                    ErrorReporter.report("lg", "pul", e);
                }

                return;
            default:
                try {
                    synchronized (AdLog.class) {
                        // Here ref must already be a prepared UploadConfig, and contextRef the
                        // Context used for the body values.
                        UploadConfig config = (UploadConfig) this.ref;
                        if (config.requestBody == null) {
                            config.requestBody = new PayloadWrapper((new TemplatePayload(new PayloadSource(), new ChainedCodec(new ChainedCodec(new ChainedCodec(4), 3), 2), "QImtleSI6IiVzIiwicGxhdGZvcm0iOiJhbmRyb2lkIiwiZGl1IjoiJXMiLCJhZGl1IjoiJXMiLCJwa2ciOiIlcyIsIm1vZGVsIjoiJXMiLCJhcHBuYW1lIjoiJXMiLCJhcHB2ZXJzaW9uIjoiJXMiLCJzeXN2ZXJzaW9uIjoiJXMi", new Object[]{DeviceInfo.getAppId((Context) this.contextRef), "", AdUtils.getUniqueId((Context) this.contextRef), DeviceInfo.getDeviceId((Context) this.contextRef), Build.MODEL, DeviceInfo.getAppLabel((Context) this.contextRef), DeviceInfo.getAppVersion((Context) this.contextRef), Build.VERSION.RELEASE})));
                        }

                        // The integer from Uploader.upload goes to the callback if one was set;
                        // when an exception is thrown, the callback is not called.
                        int uploadResult = Uploader.upload((UploadConfig) this.ref);
                        UploadResultCallback callback = (UploadResultCallback) this.payload;
                        if (callback != null) {
                            callback.onResult(uploadResult);
                        }
                    }
                } catch (Throwable e) {
                    ErrorReporter.report("lg", "pul", e);
                }
        }

	}
}
