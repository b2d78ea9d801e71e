package app.connection

/**
 * Hold connection URL and resource
 */
class ConnectInfo(val logonUrl : String, val resource : String)
