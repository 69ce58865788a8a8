// Stand-in for the payments SDK's sheet activity result.
package com.stripe.android.financialconnections.launcher

class FinancialConnectionsSheetActivityResult
