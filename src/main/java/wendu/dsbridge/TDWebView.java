/*
 * WebView with a two-way JavaScript bridge.
 *
 * Web page -> app: the page calls _dsbridge.call(name, argsJson), where name is "method" or
 * "namespace.method" and argsJson is {"data": value, "_dscbstub": "callbackName"}. The method is
 * looked up on the object registered for the namespace with addJavascriptObject (null is the
 * default namespace) and must carry @JavascriptInterface. Without a callback name it is called
 * synchronously as method(Object) and call returns {"code":0,"data":result}. With a callback name
 * it is called as method(Object, TCompletionHandler): complete(value) later runs
 * window[callbackName](value) on the page and removes the callback, setProgressData(value) runs it
 * and keeps it. An unknown method gives {"code":-1}.
 *
 * App -> web page: callHandler(method, args, handler) runs window._handleMessageFromNative with
 * {"method", "callbackId", "data"}; the page answers through the built-in "_dsb.returnValue" call
 * with {"id", "data", "complete"}, which reaches the TOnReturnValue.
 */
package wendu.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class TDWebView extends WebView {
    private static final String TAG = "TDWebView";
    private static final String BRIDGE_NAME = "_dsbridge";
    private static final String INTERNAL_NAMESPACE = "_dsb";

    private final Map<String, Object> javaScriptObjects = new HashMap<>();
    private final Map<Integer, TOnReturnValue<Object>> returnHandlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int nextCallbackId;

    public TDWebView(Context context) {
        super(context);
        init();
    }

    public TDWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        javaScriptObjects.put(INTERNAL_NAMESPACE, new InternalApi());
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    /** Registers the object's @JavascriptInterface methods under the namespace (null = default). */
    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            javaScriptObjects.put(namespace == null ? "" : namespace, object);
        }
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptObjects.remove(namespace == null ? "" : namespace);
    }

    /** Calls the page's handler named method with the arguments; its answer goes to handler. */
    @SuppressWarnings("unchecked")
    public <T> void callHandler(String method, Object[] args, TOnReturnValue<T> handler) {
        JSONObject info = new JSONObject();
        try {
            int id = ++nextCallbackId;
            if (handler != null) {
                returnHandlers.put(id, (TOnReturnValue<Object>) handler);
            }
            info.put("method", method);
            info.put("callbackId", id);
            info.put("data", new JSONArray(args == null ? new Object[0] : args).toString());
        } catch (JSONException e) {
            Log.e(TAG, "callHandler", e);
            return;
        }
        runJavascript("window._handleMessageFromNative&&window._handleMessageFromNative(" + info + ")");
    }

    private void runJavascript(final String script) {
        Runnable run = () -> evaluateJavascript(script, null);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            mainHandler.post(run);
        }
    }

    /** JSON text for a value: strings quoted, objects and numbers as they are, null as null. */
    private static String toJsValue(Object value) {
        if (value == null) {
            return "null";
        }
        if (value instanceof JSONObject || value instanceof JSONArray || value instanceof Number
                || value instanceof Boolean) {
            return value.toString();
        }
        return JSONObject.quote(value.toString());
    }

    private static Method findMethod(Class<?> type, String name, boolean async) {
        for (Method m : type.getMethods()) {
            if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) {
                continue;
            }
            Class<?>[] params = m.getParameterTypes();
            if (async && params.length == 2 && params[1] == TCompletionHandler.class) {
                return m;
            }
            if (!async && params.length == 1) {
                return m;
            }
        }
        return null;
    }

    /** The object the page talks to, named _dsbridge in the page. */
    private class Bridge {

        @JavascriptInterface
        public String call(String name, String argsJson) {
            JSONObject result = new JSONObject();
            try {
                result.put("code", -1);
                String namespace = "";
                String methodName = name == null ? "" : name.trim();
                int dot = methodName.lastIndexOf('.');
                if (dot > 0) {
                    namespace = methodName.substring(0, dot);
                    methodName = methodName.substring(dot + 1);
                }
                Object target = javaScriptObjects.get(namespace);
                if (target == null) {
                    Log.w(TAG, "no object for namespace '" + namespace + "'");
                    return result.toString();
                }
                JSONObject args = argsJson == null || argsJson.isEmpty() ? new JSONObject() : new JSONObject(argsJson);
                Object data = args.opt("data");
                if (data == JSONObject.NULL) {
                    data = null;
                }
                String callbackName = args.optString("_dscbstub", null);
                boolean async = callbackName != null && !callbackName.isEmpty();
                Method method = findMethod(target.getClass(), methodName, async);
                if (method == null) {
                    // A page may call an async method without waiting for the answer, or the
                    // reverse; the other variant is tried before giving up.
                    method = findMethod(target.getClass(), methodName, !async);
                    async = method != null && !async;
                }
                if (method == null) {
                    Log.w(TAG, "no @JavascriptInterface method " + name);
                    return result.toString();
                }
                Object returned;
                if (method.getParameterTypes().length == 2) {
                    returned = method.invoke(target, data, new PageCallback(callbackName));
                } else {
                    returned = method.invoke(target, data);
                }
                result.put("code", 0);
                result.put("data", returned == null ? JSONObject.NULL : returned);
            } catch (JSONException | IllegalAccessException e) {
                Log.e(TAG, "call " + name, e);
            } catch (InvocationTargetException e) {
                Log.e(TAG, "call " + name, e.getCause());
            }
            return result.toString();
        }
    }

    /** Completes an asynchronous call by calling the page's callback function. */
    private class PageCallback implements TCompletionHandler<Object> {
        private final String callbackName;

        PageCallback(String callbackName) {
            this.callbackName = callbackName;
        }

        private void send(Object value, boolean finished) {
            if (callbackName == null || callbackName.isEmpty()) {
                return;
            }
            String fn = "window[" + JSONObject.quote(callbackName) + "]";
            String script = "if(" + fn + "){" + fn + "(" + toJsValue(value) + ");"
                    + (finished ? "delete " + fn + ";" : "") + "}";
            runJavascript(script);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }
    }

    /** Built-in namespace "_dsb": the page's answers to callHandler. */
    private class InternalApi {

        @JavascriptInterface
        public Object returnValue(Object arg) {
            if (!(arg instanceof JSONObject)) {
                return null;
            }
            JSONObject answer = (JSONObject) arg;
            final int id = answer.optInt("id", -1);
            final Object data = answer.opt("data");
            final boolean complete = answer.optBoolean("complete", true);
            mainHandler.post(() -> {
                TOnReturnValue<Object> handler = complete ? returnHandlers.remove(id) : returnHandlers.get(id);
                if (handler != null) {
                    handler.onValue(data == JSONObject.NULL ? null : data);
                }
            });
            return null;
        }
    }
}
