/*
 * Declares the application-wide singleton Dagger component, assembled from Android support
 * injection, tools, repository and activity-builder modules, and built with the App instance bound
 * into the graph.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.App;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        ToolsModule.class,
        RepositoriesModule.class,
        BuildersModule.class
})
public interface AppComponent {
    // Fills App's injectable fields from this component's graph.
    void inject(App app);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given App injectable wherever App is requested; it must be supplied before
         * build().
         */
        @BindsInstance
        Builder application(App app);

        AppComponent build();
    }
}
