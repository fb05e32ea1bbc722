/*
 * Wraps RxJava2 call adapters for Retrofit so that each failed request reaches subscribers as a
 * BaseException carrying a severity level. The factory asks its inner RxJava2CallAdapterFactory
 * for an adapter and wraps it in ErrorHandlingCallAdapter. That adapter's adapt attaches an error
 * handler to the returned Single, and toBaseException picks the severity from the failure type.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.UnknownHostException;

import retrofit2.HttpException;
import retrofit2.CallAdapter;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import io.reactivex.Single;

public class ErrorHandlingCallAdapterFactory extends CallAdapter.Factory {
    private final RxJava2CallAdapterFactory rxAdapterFactory;
    public static CallAdapter.Factory create() {
        return new ErrorHandlingCallAdapterFactory();
    }
    /**
     * The constructor is private, so instances come from create, and each one holds its own
     * RxJava2CallAdapterFactory.
     */
    private ErrorHandlingCallAdapterFactory() {
        rxAdapterFactory = RxJava2CallAdapterFactory.create();
    }
    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The return type and annotations pass unchanged to the RxJava factory, so the response
        // type and call behaviour are whatever it chooses; this wrapper only adds error mapping.
        return new ErrorHandlingCallAdapter(rxAdapterFactory.get(type, annotations, retrofit));
    }

    // Wraps the RxJava adapter and turns any failure into a BaseException.
    private static class ErrorHandlingCallAdapter<R> implements CallAdapter<R, Single> {
        private final CallAdapter<R, ?> delegate;

        private ErrorHandlingCallAdapter(CallAdapter<R, ?> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Type responseType() {
            // Passing the delegate's response type through lets Retrofit's converter decode the
            // body exactly as the delegate expects.
            return delegate.responseType();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Single adapt(Call<R> call) {
            // The cast assumes the delegate yields a Single. Each failure that reaches the lambda is
            // converted by toBaseException before being passed to Single.error.
            return ((Single<?>) delegate.adapt(call)).onErrorResumeNext(throwable ->
                    Single.error(toBaseException((Throwable)throwable)));
        }

        private BaseException toBaseException(Throwable throwable) {
            // Severity mapping: HTTP 401 gives 2 and UnknownHostException gives 3. Anything else
            // gives 1, including other HTTP codes such as 500 and socket timeouts.
            if(throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                if (httpException.code() == 401) {
                    return serverError(throwable);
                }
            }

            if(throwable instanceof  UnknownHostException) {
                return networkError(throwable);
            }

            return unknownError(throwable);
        }

        private BaseException unknownError(Throwable throwable) {
            // Objects.toString turns a null message into an empty string, so the text given to
            // BaseException is never null.
            BaseException baseException = new BaseException(java.util.Objects.toString(throwable.getMessage(), ""));
            baseException.setSeverity(1);
            return baseException;
        }

        private BaseException serverError(Throwable throwable) {
            BaseException baseException = new BaseException(java.util.Objects.toString(throwable.getMessage(), ""));
            baseException.setSeverity(2);
            return baseException;
        }

        private BaseException networkError(Throwable throwable) {
            // A fixed text replaces the original message. In the other two cases getMessage() is
            // passed through ("" when it has none).
            BaseException baseException = new BaseException("Connect network fail, please try again later !");
            baseException.setSeverity(3);
            return baseException;
        }
    }
}
