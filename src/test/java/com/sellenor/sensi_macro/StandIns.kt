/*
 * Serves config.json over local HTTP through ConfigServer and sets the system property
 * remote_config_link to its address; a fetch started afterwards uses that address. useStubs shares
 * one server for stubs/, and useConfig serves an edited copy from a new temporary folder.
 * awaitConfig turns MainVM's asynchronous fetch into a blocking call for tests.
 */
package com.sellenor.sensi_macro

import android.os.Looper
import com.sellenor.sensi_macro.model.RemoteConfig
import com.sellenor.sensi_macro.model.Resource
import com.sellenor.sensi_macro.ui.vm.MainVM
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import remoteconfig.ConfigServer
import java.nio.file.Files
import java.nio.file.Paths

/**
 * Points MainVM at the config stand-in on this machine: stubs/ as it is, or a changed copy of
 * stubs/config.json.
 */
object StandIns {
    /**
     * Lazy, so the server for stubs/ starts once per JVM and every later useStubs reuses it; the
     * String is its base address, to which callers append paths.
     */
    private val stubs: String by lazy { ConfigServer.start(Paths.get("stubs"), 0) }

    fun useStubs(): String {
        System.setProperty("remote_config_link", "$stubs/config.json")
        return stubs
    }

    fun useConfig(change: JSONObject.() -> Unit) {
        // Reads stubs/config.json relative to the working directory, so tests must run from the
        // project root.
        val config = JSONObject(String(Files.readAllBytes(Paths.get("stubs/config.json"))))
        config.change()
        // Each call gets its own folder and server, so an edit never reaches the shared stubs
        // server; createTempDirectory throws if target does not already exist.
        val folder = Files.createTempDirectory(Paths.get("target"), "config")
        Files.write(folder.resolve("config.json"), config.toString().toByteArray())
        System.setProperty("remote_config_link", ConfigServer.start(folder, 0) + "/config.json")
    }

    /**
     * Runs the main looper until the fetch that MainVM started has ended.
     */
    fun awaitConfig(mainVM: MainVM): Resource<RemoteConfig> {
        // Gives the fetch up to 20 seconds; each pass runs queued main-looper work, where Volley
        // delivers responses by default, then sleeps 10 ms so the network thread can progress.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = mainVM.remoteConfigSF.value
            if (state is Resource.Success || state is Resource.Failure) {
                return state
            }
            Thread.sleep(10)
        }
        throw AssertionError("the config fetch did not end")
    }
}
