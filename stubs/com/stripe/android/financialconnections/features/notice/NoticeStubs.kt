// Stand-in for the payments SDK's NoticeSheetState.
package com.stripe.android.financialconnections.features.notice

class NoticeSheetState { class NoticeSheetContent { class UpdateRequired } }
