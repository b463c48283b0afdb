package standin

import app.search.ApiBase
import org.junit.rules.ExternalResource

/** Runs the stand-in server for a test class and points the app's base URLs at it. */
class StandInRule : ExternalResource() {
    lateinit var server: StandInServer

    override fun before() {
        server = StandInServer.start(0)
        System.setProperty(ApiBase.PROPERTY, server.baseUrl())
    }

    override fun after() {
        System.clearProperty(ApiBase.PROPERTY)
        server.stop()
    }
}
