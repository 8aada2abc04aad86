/*
 * Adds credentials to each OkHttp request. When the session holds a token, the request gets a
 * bearer Authorization header, a token header and a User-Agent; otherwise it passes through
 * unchanged.
 */
package network2;

import java.io.IOException;

import app.ui.AdConfig;
import billing.BillingManager;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import util.UserAgents;

public final class TokenInterceptor implements Interceptor
{
	public final BillingManager authStore;

	public TokenInterceptor(BillingManager as)
	{
		authStore = as;
	}

	@Override
	public final Response intercept(Chain chain) throws IOException
	{
		Request.Builder builder = chain.request().newBuilder();
		if (authStore.getSession().getToken() != null)
		{
			// addHeader appends, so a header of the same name that is already set stays as well.
			builder.addHeader("Authorization", "Bearer " + authStore.getSession().getToken());
			builder.addHeader("token", AdConfig.apiToken);
			builder.addHeader("User-Agent", UserAgents.getUserAgent());
		}
		Request request = builder.build();
		return chain.proceed(request);
	}
}
