package standin.host;

import com.alibaba.android.arouter.core.LogisticsCenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Stand-in for a build tool, the arouter-register Gradle plugin: named in robolectric.properties for the
 * tests and the start command alike.
 *
 * ARouter 1.5.2 finds its generated route classes either by scanning the APK's dex files
 * (ClassUtils.getFileNameByPackageName) or, with the arouter-register Gradle plugin, through
 * calls to the private LogisticsCenter.register(String) that the plugin writes into the (empty)
 * private static LogisticsCenter.loadRouterMap() at build time. Under Robolectric there is no dex, so
 * this shadow does at run time what the plugin does at build time: it registers every
 * ARouter$$Root$$*, ARouter$$Interceptors$$* and ARouter$$Providers$$* class found on the class path
 * (the app's, made by arouter-compiler, and arouter-api's own, which hold the interceptor service).
 */
@Implements(LogisticsCenter.class)
public class ShadowLogisticsCenter {
    static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";
    private static final String[] PREFIXES = {"ARouter$$Root$$", "ARouter$$Interceptors$$", "ARouter$$Providers$$"};

    @Implementation
    protected static void loadRouterMap() {
        ReflectionHelpers.setStaticField(LogisticsCenter.class, "registerByPlugin", false);
        for (String className : routeClasses()) {
            // register() marks registerByPlugin = true, so init() skips its dex scan
            ReflectionHelpers.callStaticMethod(LogisticsCenter.class, "register",
                    ClassParameter.from(String.class, className));
        }
    }

    /** The class names the plugin would have found, from class-path folders and jars. */
    static Set<String> routeClasses() {
        String path = ROUTES_PACKAGE.replace('.', '/') + "/";
        Set<String> names = new TreeSet<>();
        try {
            Enumeration<URL> urls = ShadowLogisticsCenter.class.getClassLoader().getResources(path);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    String[] files = new File(url.toURI()).list();
                    if (files != null) {
                        for (String f : files) {
                            add(names, f);
                        }
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.startsWith(path) && n.indexOf('/', path.length()) < 0) {
                            add(names, n.substring(path.length()));
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("cannot list " + path, e);
        }
        return names;
    }

    private static void add(Set<String> names, String fileName) {
        if (!fileName.endsWith(".class")) {
            return;
        }
        String simple = fileName.substring(0, fileName.length() - ".class".length());
        for (String prefix : PREFIXES) {
            if (simple.startsWith(prefix)) {
                names.add(ROUTES_PACKAGE + "." + simple);
            }
        }
    }
}
