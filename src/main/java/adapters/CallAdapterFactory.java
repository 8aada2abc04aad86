/*
 * Retrofit asks this factory for an adapter for each endpoint's return type. Any type other than
 * PendingRequest goes straight to RxJava's synchronous adapter. For PendingRequest<T>, the factory
 * builds the type Observable<T>, gets RxJava's adapter for it and wraps each adapted Observable
 * with PendingRequest.from.
 */
package adapters;

import io.reactivex.rxjava3.core.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import reactive.PendingRequest;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Retrofit call adapters for the app's endpoints: a PendingRequest result is RxJava's Observable
 * for the call, wrapped; the RxJava types are handed on to RxJava's adapter as they are.
 */
public final class CallAdapterFactory extends CallAdapter.Factory {

    /**
     * createSynchronous makes each Observable run its HTTP call on the subscribing thread, so
     * callers choose the thread with subscribeOn.
     */
    private final RxJava3CallAdapterFactory rxFactory = RxJava3CallAdapterFactory.createSynchronous();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != PendingRequest.class) {
            return rxFactory.get(returnType, annotations, retrofit);
        }
        // The cast needs PendingRequest to carry a type argument; a raw PendingRequest return type
        // throws ClassCastException here. For PendingRequest<Movie>, valueType is Movie.
        final Type valueType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // Represents Observable<valueType>, since Java has no public factory for
        // ParameterizedType; the owner type is null because Observable is a top-level class.
        ParameterizedType observableType = new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{valueType};
            }

            @Override
            public Type getRawType() {
                return Observable.class;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
        @SuppressWarnings("unchecked")
        final CallAdapter<Object, Observable<Object>> delegate =
                (CallAdapter<Object, Observable<Object>>) rxFactory.get(observableType, annotations, retrofit);
        return new CallAdapter<Object, PendingRequest<Object>>() {
            @Override
            public Type responseType() {
                // The body type Retrofit converts is whatever RxJava's adapter reports, e.g. Movie
                // for Observable<Movie>.
                return delegate.responseType();
            }

            @Override
            public PendingRequest<Object> adapt(Call<Object> call) {
                return PendingRequest.from(delegate.adapt(call));
            }
        };
    }
}
