// Stand-in for Google Play services' renamed task utility (plain): completes a task source with a status and result.
package taskresults

import tasks.TaskSource

object TaskResults { @JvmStatic fun complete(status: Any?, result: Any?, source: TaskSource) { source.status = status; source.result = result; source.completed = true } }
