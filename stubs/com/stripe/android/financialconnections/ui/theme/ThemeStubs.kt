// Stand-in for the payments SDK's FinancialConnectionsColors.
package com.stripe.android.financialconnections.ui.theme

class FinancialConnectionsColors
