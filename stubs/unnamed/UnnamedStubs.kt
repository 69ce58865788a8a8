// Stand-in for the payments SDK's generic info screen types.
package unnamed

class FinancialConnectionsGenericInfoScreen { class Footer { class GenericInfoAction } }
