/*
 * Collects a base URL, an optional call factory and lists of converter and adapter factories,
 * which callers set through the public fields; build() then assembles them into an ApiClient.
 * build() copies both lists, adds platform defaults and wraps the copies as unmodifiable, so later
 * edits to this builder do not reach a client already built.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ApiClientBuilder
{
    public final ArrayList converterFactories;
    public final ArrayList adapterFactories;
    public CallFactory callFactory;
    public ServiceUrl baseUrl;

    public ApiClientBuilder()
    {
        ArrayList list;
        converterFactories = new ArrayList();
        list = new ArrayList();
        adapterFactories = list;
    }

    public final ApiClient build()
    {
        // The base URL is the one input with no default, so build() stops here without it.
        if (baseUrl == null)
        {
            throw new IllegalStateException("Base URL required.");
        }
        CallFactory baseClient = callFactory;
        if (baseClient == null)
        {
            // With no caller-supplied call factory, each build() creates its own HttpClient from a
            // default builder.
            baseClient = new HttpClient(
            new HttpClientBuilder()
            );
        }
        Object obj = PlatformDefaults.callbackExecutor;
        RuntimePlatform v2Info = PlatformDefaults.platform;
        CallbackExecutor executor =
                (CallbackExecutor) obj;
        // Adapter order: the caller's factories come first, then the platform's list built around
        // the callback executor.
        ArrayList mutableList1 =
                new ArrayList(this.adapterFactories);
        List wrappedList =
                v2Info.wrapAsList(executor);
        mutableList1.addAll((Collection) wrappedList);
        List obj4 = v2Info.createEmptyList();
        final ArrayList mutableList = this.converterFactories;
        // Converter order: a DefaultConverterFactory first, then the caller's converters, then the
        // platform's list. The capacity is the sum of exactly these three parts. Example: two
        // caller converters and an empty platform list give 2 + 1 + 0 = 3.
        ArrayList arrayList2 =
                new ArrayList(
                (mutableList.size() + 1 + obj4.size())
                );
        Object dfo =
                new DefaultConverterFactory(
                0
                );
        arrayList2.add(dfo);
        arrayList2.addAll(mutableList);

        arrayList2.addAll(obj4);
        final ServiceUrl baseUrl = this.baseUrl;
        final List iterator1 =
                Collections.unmodifiableList(arrayList2);
        final List adapters =
                Collections.unmodifiableList(mutableList1);
        wrappedList.size();
        return new ApiClient(
                baseClient,
                baseUrl,
                iterator1,
                adapters);
    }
}
