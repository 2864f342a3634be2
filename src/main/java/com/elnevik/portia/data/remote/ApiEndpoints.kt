/*
 * Declares the Retrofit HTTP interface the app uses for login, orders and their documents, store
 * settings, reports, FAQ, contact-us and staff permissions. Each call is a suspend function run
 * from a coroutine; all but uploadFile return a Retrofit Response, which hands back non-2xx
 * results for inspection instead of throwing, while network failures still throw. Most payloads
 * are wrapped in GenericResponse, and paths mix relative v1/... forms with root-anchored
 * /api/v1/... forms.
 */
package com.elnevik.portia.data.remote

import com.elnevik.portia.data.ads.AdsModel
import com.elnevik.portia.data.contactus.ContactUsRequest
import com.elnevik.portia.data.faq.Question
import com.elnevik.portia.data.merchant.AKitCount
import com.elnevik.portia.data.merchant.DeliveryShippingRequest
import com.elnevik.portia.data.merchant.MerchantResponse
import com.elnevik.portia.data.merchant.ShippingDeliveryModel
import com.elnevik.portia.data.myprofile.MyProfile
import com.elnevik.portia.data.orders.models.Documents
import com.elnevik.portia.data.orders.models.OrderCart
import com.elnevik.portia.data.orders.models.OrdersResponse
import com.elnevik.portia.data.orders.models.ShipmentWaybillResponse
import com.elnevik.portia.data.orders.models.StoreStatus
import com.elnevik.portia.data.reports.models.ReportResponse
import com.elnevik.portia.data.splash.AppInfo
import com.elnevik.portia.ui.contactus.PreSignedUrlData
import com.elnevik.portia.ui.settings.models.OrdersPreparingPeriodRequest
import com.elnevik.portia.ui.settings.models.OrdersSettingsDeliveryTimeStatusRequest
import com.elnevik.portia.ui.settings.models.StaffUsers
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiEndpoints {

    /**
     * Sent as a form-encoded body with email and password fields; the reply is parsed straight
     * into MerchantResponse, with no GenericResponse wrapper.
     */
    @FormUrlEncoded
    @POST("v1/login")
    suspend fun login(
        @Field("email") email: String,
        @Field("password") password: String
    ): Response<MerchantResponse>

    /**
     * Goes out as a POST; the caller's _method value travels as an ordinary form field beside
     * orders_enabled, and the status is sent as a string.
     */
    @FormUrlEncoded
    @POST("v1/setting/enable-orders")
    suspend fun enableOrders(
        @Field("_method") _method: String,
        @Field("orders_enabled") status: String
    ): Response<Any>

    /**
     * The six filter strings are non-null, so each is always sent, even when empty; only page is
     * dropped when nextPageId is null, so null yields ?from=&to=&status=&id=&name=&phone= with no
     * page parameter, and the ongoing and new lists below follow the same page rule.
     */
    @GET("v1/orders")
    suspend fun getAllOrders(
        @Query("from") fromDate: String,
        @Query("to") toDate: String,
        @Query("status") status: String,
        @Query("id") id: String,
        @Query("name") name: String,
        @Query("phone") phone: String,
        @Query("page") nextPageId: Int?
    ): Response<GenericResponse<OrdersResponse>>

    @GET("v1/status")
    suspend fun storeStatus(): Response<GenericResponse<StoreStatus>>

    @GET("v1/orders/new")
    suspend fun getNewOrders(@Query("page") nextPageId: Int?): Response<GenericResponse<OrdersResponse>>

    @GET("v1/orders/ongoing")
    suspend fun getOngoingOrders(
        @Query("page") nextPageId: Int?,
        @Query("order") order: String
    ): Response<GenericResponse<OrdersResponse>>

    /**
     * {portia_id} is filled from the Int argument; the same template backs the invoice, driver and
     * state-change endpoints below.
     */
    @GET("v1/orders/{portia_id}")
    suspend fun getOrderShippingCart(@Path("portia_id") portiaId: Int): Response<GenericResponse<OrderCart>>

    @GET("v1/orders/{portia_id}/invoices")
    suspend fun getOrderDocuments(@Path("portia_id") portiaId: Int): Response<GenericResponse<Documents>>

    @PUT("v1/orders/{portia_id}/init-invoice")
    suspend fun createInvoice(@Path("portia_id") portiaId: Int): Response<GenericResponse<Any?>>

    @GET
    @Headers("No-Authentication: true")
    suspend fun getPdfFromUrl(@Url url: String): Response<ResponseBody>

    @GET
    @Headers("No-Authentication: true")
    suspend fun getDocumentsBitmapFromUrl(@Url url: String): Response<ResponseBody>

    /**
     * These PUTs send no body and identify the order only by its path id; the result is read from
     * the Response status and the GenericResponse.
     */
    @PUT("v1/orders/{portia_id}/pick-driver")
    suspend fun pickDriver(@Path("portia_id") portiaId: Int): Response<GenericResponse<Any>>

    @PUT("v1/orders/{portia_id}/ready-to-ship")
    suspend fun setOrderReadyToShip(@Path("portia_id") portiaId: Int): Response<GenericResponse<Any>>

    @PUT("v1/orders/{portia_id}/shipped")
    suspend fun setOrderShipped(@Path("portia_id") portiaId: Int): Response<GenericResponse<Any>>

    @PUT("v1/orders/{portia_id}/delivered")
    suspend fun setOrderDelivered(@Path("portia_id") portiaId: Int): Response<GenericResponse<Any>>

    @PUT("v1/orders/{portia_id}/pending-payment")
    suspend fun setOrderPendingPayment(@Path("portia_id") portiaId: Int): Response<GenericResponse<Any>>

    @PUT("v1/orders/{portia_id}/mark-as-paid")
    suspend fun setOrderPaid(@Path("portia_id") portiaId: Int): Response<GenericResponse<Any>>

    @PUT("v1/orders/{portia_id}/shipped-then-delivered")
    suspend fun setOrderShippedThenDelivered(@Path("portia_id") portiaId: Int): Response<GenericResponse<Any>>

    @GET("app-version")
    suspend fun getAppVersion(@Query("platform") platform: String): Response<AppInfo>

    /**
     * Posts to a caller-supplied URL; because encoded is false, Retrofit URL-encodes every key and
     * value of the map, and a HashMap gives no field order.
     */
    @FormUrlEncoded
    @POST
    suspend fun sendFeedback(
        @Url url: String,
        @FieldMap(encoded = false) query: HashMap<String, String>
    ): Response<Any>

    /**
     * A single form field named query goes to the given URL; requestAnnouncement has the same
     * shape but parses AKitCount.
     */
    @FormUrlEncoded
    @POST
    suspend fun getAdsList(@Url url: String, @Field("query") query: String): Response<AdsModel>

    @FormUrlEncoded
    @POST
    suspend fun requestAnnouncement(
        @Url url: String,
        @Field("query") query: String
    ): Response<AKitCount>

    @PUT("v1/orders/{portia_id}/accept")
    suspend fun acceptOrder(@Path("portia_id") portiaId: Int): Response<GenericResponse<Any>>

    /**
     * {id} takes the same order id that {portia_id} takes elsewhere; the amount is form-encoded
     * through its toString, so 12.0 is sent as 12.0.
     */
    @FormUrlEncoded
    @POST("v1/orders/{id}/refund")
    suspend fun refundOrder(
        @Path("id") portiaId: Int,
        @Field("payment_amount") paymentAmount: Double
    ): Response<GenericResponse<Any>>

    @PUT("v1/orders/{id}/archive")
    suspend fun archiveOrder(@Path("id") portiaId: Int): Response<GenericResponse<Any>>

    @GET("dummy")
    suspend fun getDummyData(): Response<GenericResponse<Any?>>

    /**
     * restock is form-encoded as the text true or false.
     */
    @FormUrlEncoded
    @POST("v1/orders/{id}/cancel")
    suspend fun cancelOrder(
        @Path("id") portiaId: Int,
        @Field("restock") restock: Boolean,
        @Field("_method") _method: String,
        @Field("resoan") reason: String
    ): Response<Any>

    @GET("v1/logout")
    suspend fun getLogout(@Query("all_devices") allDevices: Boolean): Response<Any>

    /**
     * The leading slash anchors this path at the host root, so Retrofit ignores any path in the
     * base URL, unlike the relative v1/... paths above; every /api/v1/... endpoint below resolves
     * the same way.
     */
    @GET("/api/v1/reports")
    suspend fun getReports(
        @Query("date_range") dateRange: String
    ): Response<ReportResponse>

    @GET("/api/v1/setting/my-profile")
    suspend fun getProfileData(): Response<GenericResponse<MyProfile>>

    @GET("/api/v1/setting/delivery")
    suspend fun getDeliverySettings(): Response<GenericResponse<List<ShippingDeliveryModel>>>

    @PATCH("/api/v1/setting/delivery")
    suspend fun changeShippingHandler(
        @Body deliveryShippingRequest: DeliveryShippingRequest
    ): Response<Any>

    @PATCH("/api/v1/setting/delivery-time/status")
    suspend fun changeDeliveryTime(
        @Body ordersSettingsDeliveryTimeStatusRequest: OrdersSettingsDeliveryTimeStatusRequest
    ): Response<Any>


    /**
     * A null deliveredTime makes Retrofit leave delivered_time out of the form body rather than
     * send an empty value.
     */
    @FormUrlEncoded
    @POST("v1/orders/{id}/delivered-time")
    suspend fun changeOrderDeliveryTime(
        @Path("id") portiaId: Int,
        @Field("delivered_time") deliveredTime: String?
    ): Response<GenericResponse<Any>>

    @PATCH("/api/v1/setting/preparation-time")
    suspend fun setDefaultOrdersPreparingPeriodTime(
        @Body ordersPrearingPeriodRequest: OrdersPreparingPeriodRequest
    ): Response<Any>

    @GET("/api/v1/faq")
    suspend fun getFAQs(): Response<GenericResponse<List<Question>>>

    @GET("/api/v1/contact-us/urls")
    suspend fun getContactUsUrls(): Response<GenericResponse<List<PreSignedUrlData>>>

    /**
     * Declares no return type, so no Response object is handed back; the body is PUT as given to
     * the full URL with the literal No-Authentication header.
     */
    @Headers("No-Authentication: true")
    @PUT
    suspend fun uploadFile(@Url url: String, @Body file: RequestBody)

    @PUT("/api/v1/orders/{order}/reset-handler")
    suspend fun resetHandler(@Path("order") portiaId: Int): Response<GenericResponse<Any>>

    @POST("/api/v1/contact-us")
    suspend fun sendContactUs(@Body request: ContactUsRequest): Response<GenericResponse<String>>

    @POST("/api/v1/permissions/{tenant}/list-staff-users")
    suspend fun getListStaffUsers(@Path("tenant") tenant: Int): Response<GenericResponse<List<StaffUsers>>>

    @PATCH("/api/v1/orders/{order}/preparation-time")
    suspend fun setOrderPreparingPeriodTimeById(
        @Path("order") portiaId: Int,
        @Body ordersPreparingPeriodRequest: OrdersPreparingPeriodRequest
    ): Response<Any>

    @GET("/api/v1/orders/{portia_id}/shipment-label")
    suspend fun getShipmentWaybill(@Path("portia_id") portiaId: Int): Response<GenericResponse<List<ShipmentWaybillResponse>>>

    @POST("/api/v1/orders/dummy")
    suspend fun createTestOrder(): Response<ResponseBody>

    @JvmSuppressWildcards
    @PATCH("/api/v1/permissions/update-user-permissions")
    suspend fun updateUserPermissions(@Body mapList: Map<String, Any>): Response<GenericResponse<List<StaffUsers.Permissions>>>
}
