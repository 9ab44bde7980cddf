/*
 * A Dagger factory for DownloadAPI: each get() takes a Retrofit from its provider and passes it to
 * ExtConfigModule's provider method.
 */
package com.st.ext_config.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ExtConfigModule_ProvideDownloadApiFactory implements Factory<DownloadAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ExtConfigModule_ProvideDownloadApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DownloadAPI get() {
    return provideDownloadApi(retrofitProvider.get());
  }

  public static ExtConfigModule_ProvideDownloadApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ExtConfigModule_ProvideDownloadApiFactory(retrofitProvider);
  }

  public static DownloadAPI provideDownloadApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, since a @Provides result must be
    // non-null.
    return Preconditions.checkNotNullFromProvides(ExtConfigModule.INSTANCE.provideDownloadApi(retrofit));
  }
}
