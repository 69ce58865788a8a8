// Stand-in for the payments SDK's Async.
package com.stripe.android.financialconnections.presentation

class Async
