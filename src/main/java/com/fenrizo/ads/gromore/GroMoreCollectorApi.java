/*
 * The revenue collector backend: its base address, a setting (the string resource
 * backend_base_url unless baseUrl is set).
 */
package com.fenrizo.ads.gromore;

import android.content.Context;

import com.cghz.gjytx.R;

public final class GroMoreCollectorApi {
    public String baseUrl;

    public String baseUrl(Context context) {
        return baseUrl != null ? baseUrl : context.getString(R.string.backend_base_url);
    }
}
