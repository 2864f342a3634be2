/*
 * Loads the merchant profile and, on success, takes its customer support number as the view
 * model's subject.
 */
package app.contactus

import app.auth.SuccessResponse
import com.elnevik.portia.data.merchant.MerchantResponse
import com.elnevik.portia.ui.contactus.ContactUsViewModel

internal suspend fun ContactUsViewModel.getCustomerSupportNumber() {
    setLoading()
    val response =
        merchantRepository.getMerchantProfile()
    // When the response is anything other than SuccessResponse, onSupportNumberLoaded is not
    // called after setLoading. A null support number leaves the subject unchanged.
    if (response is SuccessResponse<MerchantResponse>) {
        response.body.customerSupportNumber?.let {
            subject = it
        }
        onSupportNumberLoaded()
    }
}
