package app.search

// The root's names for the lines' classes (Content() builds one of each): each name is the class of
// the line that it serves, as the classes' own LineType says.
typealias ApiLineSource = ContentSource
typealias OfficialLineSource = MultiSourceProvider
typealias CustomLineSource = CustomApiClient
typealias ComprehensiveLineSource = ApiClient
typealias ComprehensiveLine4Source = NeteaseSource
typealias ComprehensiveLine6Source = MetingSource
typealias MysteryLineSource = KuwoSource
