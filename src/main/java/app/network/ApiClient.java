package app.network;

import f.h.e.a0;
import f.h.e.j_2;
import f.h.e.x;

import j.d0;
import j.i0.c;
import j.i0.g.f_2;
import j.r;
import j.s;
import j.t;
import j.w;
import j.z;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import m.l_2;
import m.o;

/**
 * retrofit stays null until buildRetrofit runs, so callers must build before reading it.
 */
public class ApiClient {
    public static o retrofit = null;
    private static final String BASE_URL = "https://aviation-edge.com/v2/public/";

    /**
     * Every request passes through the interceptor below and is rebuilt with an Accept header.
     */
    private static w buildOkHttpClient() {
        t interceptor = new t() {
            @Override
            public d0 a(t.a chain) {
                f_2 interceptorChain = (f_2) chain;
                z originalRequest = interceptorChain.f_3;
                z.a requestBuilder = new z.a(originalRequest);
                // Adds the JSON Accept header to the outgoing request
                r.a headersBuilder = requestBuilder.c;
                headersBuilder.c("Accept", " application/json");
                headersBuilder.a_4.add("Accept");
                headersBuilder.a_4.add("application/json");
                z newRequest = requestBuilder.b();
                // The chain continues with its own b, c and d values, so only the request changes.
                return interceptorChain.b(newRequest, interceptorChain.b, interceptorChain.c, interceptorChain.d);
            }
        };
        w.b builder = new w.b();
        // All three builder fields get the same 60-second value.
        builder.s = c.c("timeout", 60, TimeUnit.SECONDS);
        builder.u = c.c("timeout", 60, TimeUnit.SECONDS);
        builder.t = c.c("timeout", 60, TimeUnit.SECONDS);
        builder.d.add(interceptor);
        return new w(builder);
    }

    private static j_2 buildJsonParser() {
        f.h.e.c0.o excluder = f.h.e.c0.o.o;
        x longSerializationPolicy = x.DEFAULT;
        f.h.e.c fieldNamingPolicy = f.h.e.c.IDENTITY;
        int dateStyle = 2;
        int timeStyle = 2;
        HashMap instanceCreators = new HashMap<>();

        List<a0> factories = new ArrayList<>();
        List<a0> hierarchyFactories = new ArrayList<>();
        // Both source lists are empty, so allFactories starts empty. The extra 3 slots are only
        // spare capacity.
        ArrayList<a0> allFactories = new ArrayList<>(factories.size() + hierarchyFactories.size() + 3);
        allFactories.addAll(factories);
        // Plain factories go in reversed, followed by the hierarchy factories, also reversed.
        Collections.reverse(allFactories);
        List<a0> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        j_2 gson = new j_2(excluder, fieldNamingPolicy, instanceCreators, false, false, false, true, false, true, false, longSerializationPolicy, null, dateStyle, timeStyle, factories, hierarchyFactories,
                allFactories);
        return gson;
    }

    public static o buildRetrofit() {
        j_2 gson = buildJsonParser();
        l_2 platform = l_2.a;

        List converterFactories = new ArrayList<>();
        List callAdapterFactories = new ArrayList<>();
        s baseUrl = null;
        s.a httpUrlBuilder = new s.a();
        // Any parse result other than SUCCESS leaves baseUrl null and throws just below.
        if (httpUrlBuilder.c(null, BASE_URL) == s.a.a_2.SUCCESS) {
            baseUrl = httpUrlBuilder.a();
        }
        if (baseUrl == null) throw new IllegalArgumentException("Illegal URL: " + BASE_URL);

        // The last path segment must be empty. For example, "a/b/" gives [a, b, ""] and passes,
        // while "a/b" ends in "b" and throws.
        if (!"".equals(baseUrl.f_3.get(baseUrl.f_3.size()-1))) throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        converterFactories.add(new m.r.a.a(gson));
        // The same executor goes to the call adapter and to the built instance.
        Executor callbackExecutor = platform.b();
        List callAdapterFactories1 = new ArrayList<>(callAdapterFactories);
        callAdapterFactories1.add(platform.a(callbackExecutor));

        List converterFactories1 = new ArrayList<>(1 + converterFactories.size());
        // m.a is placed ahead of the gson-backed factory.
        converterFactories1.add(new m.a());
        converterFactories1.addAll(converterFactories);
        // Both lists become read-only, so a later add throws UnsupportedOperationException.
        converterFactories1 = Collections.unmodifiableList(converterFactories1);
        callAdapterFactories1 = Collections.unmodifiableList(callAdapterFactories1);

        // Each call builds a new instance and overwrites the static field.
        return retrofit = new o(ApiClient.buildOkHttpClient(), baseUrl, converterFactories1, callAdapterFactories1, callbackExecutor, false);
    }
}
