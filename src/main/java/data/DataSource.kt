package data

/** The members the Local and Remote sources and the repository share; none yet. */
interface DataSource
