// Stand-in for the payments SDK's BulletUI.
package com.stripe.android.financialconnections.ui.sdui

class BulletUI
