package app.merchant

import org.koin.core.definition.Definition

// Query text served under the "RemoteAnnouncementUrl" qualifier.
val ProjectPostsQuery: Definition<String> = {
    "{posts(project_id:5032){count}}"
}
