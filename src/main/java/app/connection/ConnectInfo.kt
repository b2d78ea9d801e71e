package app.connection

/**
 * Hold connection URL and resource
 */
class ConnectInfo(val logonUrl : String, val resource : String)
{
    /** The name the login router reads logonUrl by. */
    val loginUrl get() = logonUrl
}
