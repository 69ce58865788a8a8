// Stand-in for the payments SDK's bank-connection models.
package com.stripe.android.financialconnections.model

class AddNewAccount
class FinancialConnectionsInstitution
class FinancialConnectionsSessionManifest
class OauthPrepane
class PartnerAccount
class SynchronizeSessionResponse
