package com.ralretix.ora

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the Android host, which also installs the manifest's content providers before
 * the application starts, as Android does (the Facebook SDK initialises itself from one). Each
 * test is a new process for the app's database singleton, whose file belongs to one test. The VM
 * is named as on a device, so that Retrofit delivers its callbacks on the main thread.
 */
class OraTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // Set before super.beforeTest, so it applies when the app's classes start up.
        System.setProperty("java.vm.name", "Dalvik")
        val environment = (sandbox as AndroidSandbox).testEnvironment
        // Called by reflection on the environment's concrete class.
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        val database = sandbox.robolectricClassLoader.loadClass("com.ralretix.ora.data.AppDatabase")
        // Cleared in the sandbox's class loader, which holds the app's copy, so each test opens
        // its own database.
        database.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // Runs after the resets so the application starts with them in place.
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
