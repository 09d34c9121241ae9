#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs named in the class path file ($1), puts their
# classes into target/classes, and has Debian's aapt make R (for the app and each library package)
# and the resources apk that Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
root=$(pwd)
target=$root/target
aars=$target/aar
gen=$target/generated-sources/r
rm -rf "$aars" "$gen"
mkdir -p "$aars" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

res=()
packages=()
for aar in $(tr ':' '\n' < "$1"); do
  [ -f "$aar" ] || continue
  dir=$aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'
  done
  if [ -d "$dir/res" ]; then
    # aapt 1 takes ids in values files only as <item type="id" .../>
    find "$dir/res" -path '*/values*' -name '*.xml' \
      -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$dir/res")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" \
  -J "$gen" --custom-package com.jaldatro.myderamteam \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.jaldatro.myderamteam
EOF
