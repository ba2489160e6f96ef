application blog

entity User {
  username :: String (id)
  email    :: Email
  bio      :: Text
  age      :: Int
  posts    -> Set<Post> (inverse=Post.author)
}

entity Post {
  title     :: String (length=100)
  content   :: WikiText
  published :: Bool
  author    -> User
  tags      -> Set<Tag>
}

entity Tag {
  name :: String (index)
}
