/*
 * Checks how RepoResponse.fromResponse maps Retrofit responses: a body gives a success, a 204 or a
 * null body gives an empty response, and each error code gives its exception type, with messages
 * taken from the JSON body. Koin is started with AppModule before each test and stopped after,
 * since its context is global.
 */
package app.auth

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import retrofit2.Response

class RepoResponseTest {

    @Before
    fun startKoinWithTheAppModule() {
        startKoin { modules(AppModule) }
    }

    @After
    fun stop() = stopKoin()

    /**
     * Builds a Retrofit error response with a JSON body and returns the wrapped exception; the
     * cast fails the test if no error response comes back.
     */
    private fun errorOf(code: Int, body: String = "{}"): Throwable {
        val response = Response.error<String>(code, body.toResponseBody("application/json".toMediaType()))
        return (RepoResponse.fromResponse(response) as RepoErrorResponse).error
    }

    @Test
    fun mapsEachStatusClassToItsResult() {
        assertEquals(RepoSuccessResponse("ok"), RepoResponse.fromResponse(Response.success("ok")))
        assertTrue(RepoResponse.fromResponse(Response.success(204, "ignored")) is EmptyResponse)
        assertTrue(RepoResponse.fromResponse(Response.success<String>(null)) is EmptyResponse)

        val unauthorized = errorOf(401, """{"message":"Session expired"}""")
        assertTrue(unauthorized is UnauthorizedException)
        assertEquals("Session expired", unauthorized.localizedMessage)
        // 403 counts as unauthorized like 401, while 404 gives the general AuthException.
        assertTrue(errorOf(403) is UnauthorizedException)
        assertTrue(errorOf(402) is PaymentRequiredException)
        assertTrue(errorOf(404) is AuthException)
        assertTrue(errorOf(406) is NotAcceptableException)
        assertEquals("Order already accepted", errorOf(409, """{"message":"Order already accepted"}""").localizedMessage)
        assertEquals("action-required", (errorOf(412, """{"action":"action-required"}""") as ActionException).errorResponse?.action)
        assertEquals("Invalid amount", (errorOf(422, """{"meta":{"message":"Invalid amount"}}""") as ApiException).message)
        // A 422 body that is not JSON falls back to a plain Exception, as an unmapped 500 does.
        assertEquals(Exception::class.java, errorOf(422, "not json")::class.java)
        assertTrue(errorOf(426) is UpgradeRequiredException)
        assertEquals(Exception::class.java, errorOf(500)::class.java)
    }
}
